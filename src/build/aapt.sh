#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (so both class
# paths hold them), their resources are made readable for aapt v1, and aapt compiles them with the app's
# own resources into target/app.ap_ and the R sources under target/gen.
set -euo pipefail
target=$1; base=$2
cd "$target"
rm -rf aar gen && mkdir -p aar gen classes
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d classes -x 'META-INF/*' 2>/dev/null || true
  done
done
find aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
find aar -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
res=(); pkgs=()
for d in aar/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" != androidx.cardview ] && pkgs+=("$p")
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
