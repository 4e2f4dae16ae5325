/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and also
 * maps tags back to layout ids and small integer ids back to property names. `getDataBinder` first
 * translates the resource id into a private 1-based code through a static table. It then checks
 * the root view's tag against the expected `"layout/<name>_0"` string and builds the binding. The
 * tag-to-id map and the id-to-name map sit in nested holder classes. The layout table, the switch
 * and the tag map list the same 25 layouts and must be kept in step.
 */
package com.ixrotra.movie74;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.zbktp.R;
import com.ixrotra.movie74.databinding.ActivityCharacterBindingImpl;
import com.ixrotra.movie74.databinding.ActivityCustomeBindingImpl;
import com.ixrotra.movie74.databinding.ActivityDianYinBindingImpl;
import com.ixrotra.movie74.databinding.ActivityFormatBindingImpl;
import com.ixrotra.movie74.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.movie74.databinding.ActivityLocalVideoBindingImpl;
import com.ixrotra.movie74.databinding.ActivityMainBindingImpl;
import com.ixrotra.movie74.databinding.ActivityMovieShowBindingImpl;
import com.ixrotra.movie74.databinding.ActivityPrivateBindingImpl;
import com.ixrotra.movie74.databinding.ActivityVideoShowBindingImpl;
import com.ixrotra.movie74.databinding.FraMainMyBindingImpl;
import com.ixrotra.movie74.databinding.FraMainOneBindingImpl;
import com.ixrotra.movie74.databinding.FraMainThreeBindingImpl;
import com.ixrotra.movie74.databinding.FraMainTwoBindingImpl;
import com.ixrotra.movie74.databinding.FragmentDiscoverBindingImpl;
import com.ixrotra.movie74.databinding.FragmentFeatureBindingImpl;
import com.ixrotra.movie74.databinding.ItemCustomsBindingImpl;
import com.ixrotra.movie74.databinding.ItemLocalVideoBindingImpl;
import com.ixrotra.movie74.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.movie74.databinding.LoginDialogBindingImpl;
import com.ixrotra.movie74.databinding.MoreDialogBindingImpl;
import com.ixrotra.movie74.databinding.RecItemImgBindingImpl;
import com.ixrotra.movie74.databinding.RecMovieImgBindingImpl;
import com.ixrotra.movie74.databinding.VbvVideoProgressBindingImpl;
import com.ixrotra.movie74.databinding.WjpwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's 25 layouts; layouts it does not recognise yield null or 0 so that other
 * mappers can be consulted.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes run from 1 to 25 and 0 is never used, because a `SparseIntArray` lookup
     * returns 0 for a missing key.
     */
    private static final int LAYOUT_ACTIVITYCHARACTER = 1;

    private static final int LAYOUT_ACTIVITYCUSTOME = 2;

    private static final int LAYOUT_ACTIVITYDIANYIN = 3;

    private static final int LAYOUT_ACTIVITYFORMAT = 4;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

    private static final int LAYOUT_ACTIVITYLOCALVIDEO = 6;

    private static final int LAYOUT_ACTIVITYMAIN = 7;

    private static final int LAYOUT_ACTIVITYMOVIESHOW = 8;

    private static final int LAYOUT_ACTIVITYPRIVATE = 9;

    private static final int LAYOUT_ACTIVITYVIDEOSHOW = 10;

    /**
     * Codes need only be distinct and non-zero; their order here does not matter, e.g. the
     * `fra_main_*` layouts take 11 to 14 and `fragment_discover` takes 15.
     */
    private static final int LAYOUT_FRAGMENTDISCOVER = 15;

    private static final int LAYOUT_FRAGMENTFEATURE = 16;

    private static final int LAYOUT_FRAMAINMY = 11;

    private static final int LAYOUT_FRAMAINONE = 12;

    private static final int LAYOUT_FRAMAINTHREE = 13;

    private static final int LAYOUT_FRAMAINTWO = 14;

    private static final int LAYOUT_ITEMCUSTOMS = 17;

    private static final int LAYOUT_ITEMLOCALVIDEO = 18;

    private static final int LAYOUT_LAYOUTTITLEBAR = 19;

    private static final int LAYOUT_LOGINDIALOG = 20;

    private static final int LAYOUT_MOREDIALOG = 21;

    private static final int LAYOUT_RECITEMIMG = 22;

    private static final int LAYOUT_RECMOVIEIMG = 23;

    private static final int LAYOUT_VBVVIDEOPROGRESS = 24;

    private static final int LAYOUT_WJPWDDIALOG = 25;

    /**
     * Maps `R.layout` resource ids to the private codes above; the capacity of 25 equals the
     * number of entries put in the block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // Every layout added here also needs a `case` in the switch of `getDataBinder` and a tag
        // entry in `InnerLayoutIdLookup`, or binding or tag lookup for it fails.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character, LAYOUT_ACTIVITYCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custome, LAYOUT_ACTIVITYCUSTOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dian_yin, LAYOUT_ACTIVITYDIANYIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_video, LAYOUT_ACTIVITYLOCALVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_show, LAYOUT_ACTIVITYMOVIESHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature, LAYOUT_FRAGMENTFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customs, LAYOUT_ITEMCUSTOMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_video, LAYOUT_ITEMLOCALVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_dialog, LAYOUT_MOREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_img, LAYOUT_RECITEMIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_movie_img, LAYOUT_RECMOVIEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wjpwd_dialog, LAYOUT_WJPWDDIALOG);
    }

    /**
     * Returns the other mappers to consult for layouts not listed here: the base-adapters mapper
     * and one more library mapper, in that order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 2 matches the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Gets the binding for one root view in two steps: translate `layoutId` to a private code,
     * then require the view's tag to be exactly the expected string for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // An unknown `layoutId` gives 0 here, so the method skips to `return null` without reading
        // the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a known layout reaches the tag checks; for example `R.layout.activity_main` maps to
        // 7 and continues.
        if(localizedLayoutId > 0) {
            // The view is dereferenced only after the id is known, so a null `view` throws only
            // for layouts this mapper handles.
            final Object tag = view.getTag();
            // A known layout with an untagged root is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch covers all 25 codes in the table, so a positive code always returns a
            // binding or throws and never falls through.
            switch(localizedLayoutId) {
                // Each case accepts only the one exact tag string; `equals` is called on the
                // literal, so a non-String tag simply fails to match.
                case  LAYOUT_ACTIVITYCHARACTER: {
                    if ("layout/activity_character_0".equals(tag)) {
                        return new ActivityCharacterBindingImpl(component, view);
                    }
                    // A tag from a different layout, e.g. `"layout/activity_main_0"` sent with the
                    // `activity_character` id, is rejected here and the message includes the tag
                    // that was received.
                    throw new IllegalArgumentException("The tag for activity_character is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOME: {
                    if ("layout/activity_custome_0".equals(tag)) {
                        return new ActivityCustomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custome is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIANYIN: {
                    if ("layout/activity_dian_yin_0".equals(tag)) {
                        return new ActivityDianYinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dian_yin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORMAT: {
                    if ("layout/activity_format_0".equals(tag)) {
                        return new ActivityFormatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCALVIDEO: {
                    if ("layout/activity_local_video_0".equals(tag)) {
                        return new ActivityLocalVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_video is invalid. Received: " + tag);
                }
                // Worked path: `layoutId = R.layout.activity_main` gives code 7, the tag
                // `"layout/activity_main_0"` matches, and an `ActivityMainBindingImpl` is built
                // over the view.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOVIESHOW: {
                    if ("layout/activity_movie_show_0".equals(tag)) {
                        return new ActivityMovieShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movie_show is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVATE: {
                    if ("layout/activity_private_0".equals(tag)) {
                        return new ActivityPrivateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOSHOW: {
                    if ("layout/activity_video_show_0".equals(tag)) {
                        return new ActivityVideoShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
                }
                // The `fra_main_*` cases follow the numeric codes 11 to 14, not the `LAYOUT_*`
                // field order.
                case  LAYOUT_FRAMAINMY: {
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINONE: {
                    if ("layout/fra_main_one_0".equals(tag)) {
                        return new FraMainOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINTHREE: {
                    if ("layout/fra_main_three_0".equals(tag)) {
                        return new FraMainThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINTWO: {
                    if ("layout/fra_main_two_0".equals(tag)) {
                        return new FraMainTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISCOVER: {
                    if ("layout/fragment_discover_0".equals(tag)) {
                        return new FragmentDiscoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEATURE: {
                    if ("layout/fragment_feature_0".equals(tag)) {
                        return new FragmentFeatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMS: {
                    if ("layout/item_customs_0".equals(tag)) {
                        return new ItemCustomsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customs is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCALVIDEO: {
                    if ("layout/item_local_video_0".equals(tag)) {
                        return new ItemLocalVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_local_video is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTITLEBAR: {
                    if ("layout/layout_title_bar_0".equals(tag)) {
                        return new LayoutTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINDIALOG: {
                    if ("layout/login_dialog_0".equals(tag)) {
                        return new LoginDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MOREDIALOG: {
                    if ("layout/more_dialog_0".equals(tag)) {
                        return new MoreDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_RECITEMIMG: {
                    if ("layout/rec_item_img_0".equals(tag)) {
                        return new RecItemImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_img is invalid. Received: " + tag);
                }
                case  LAYOUT_RECMOVIEIMG: {
                    if ("layout/rec_movie_img_0".equals(tag)) {
                        return new RecMovieImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_movie_img is invalid. Received: " + tag);
                }
                case  LAYOUT_VBVVIDEOPROGRESS: {
                    if ("layout/vbv_video_progress_0".equals(tag)) {
                        return new VbvVideoProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
                }
                // Last case (code 25); a new layout needs a case like this one with its own tag
                // string.
                case  LAYOUT_WJPWDDIALOG: {
                    if ("layout/wjpwd_dialog_0".equals(tag)) {
                        return new WjpwdDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wjpwd_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts not in the table; null tells the caller that this mapper does
        // not handle the id.
        return null;
    }

    /**
     * Multi-root variant; for a known layout it only checks that the first root is tagged, and it
     * returns null in every case where it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // Null or empty arrays give null before any lookup, so `views[0]` below is always in
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method; 0 means the layout is not handled here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the other roots are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case in this mapper builds a binding from several roots, so a tagged known layout
        // still ends here with null.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its `R.layout` id, returning 0 when the tag is null or
     * unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 here without touching the map.
        if (tag == null) {
            return 0;
        }
        // Referencing `InnerLayoutIdLookup` here loads that holder class and fills its map on the
        // first call.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0; for example `"layout/login_dialog_0"` gives
        // `R.layout.login_dialog` and any other string gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a local property id into its name; ids 0 to 4 are defined.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // `SparseArray.get` returns null for an id outside 0 to 4.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class: its table is built the first time `convertBrIdToString` runs.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 5 matches the five names below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 is bound to `"_all"`; ids 1 to 4 name single properties.
            sKeys.put(0, "_all");
            sKeys.put(1, "mingXingBean");
            sKeys.put(2, "onClickListener");
            sKeys.put(3, "titleRight");
            sKeys.put(4, "titleStr");
        }
    }

    /**
     * Holder class for the tag-to-layout map, built the first time `getLayoutId` reads it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Its 25 keys match, one for one, the tag strings checked in `getDataBinder`.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            // Keys must equal the `case` literals exactly, including the `"layout/"` prefix and
            // the `"_0"` suffix; a mismatch makes `getLayoutId` return 0 for that layout.
            sKeys.put("layout/activity_character_0", R.layout.activity_character);
            sKeys.put("layout/activity_custome_0", R.layout.activity_custome);
            sKeys.put("layout/activity_dian_yin_0", R.layout.activity_dian_yin);
            sKeys.put("layout/activity_format_0", R.layout.activity_format);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_local_video_0", R.layout.activity_local_video);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_movie_show_0", R.layout.activity_movie_show);
            sKeys.put("layout/activity_private_0", R.layout.activity_private);
            sKeys.put("layout/activity_video_show_0", R.layout.activity_video_show);
            sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
            sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
            sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
            sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
            sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
            sKeys.put("layout/fragment_feature_0", R.layout.fragment_feature);
            sKeys.put("layout/item_customs_0", R.layout.item_customs);
            sKeys.put("layout/item_local_video_0", R.layout.item_local_video);
            sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
            sKeys.put("layout/login_dialog_0", R.layout.login_dialog);
            sKeys.put("layout/more_dialog_0", R.layout.more_dialog);
            sKeys.put("layout/rec_item_img_0", R.layout.rec_item_img);
            sKeys.put("layout/rec_movie_img_0", R.layout.rec_movie_img);
            sKeys.put("layout/vbv_video_progress_0", R.layout.vbv_video_progress);
            sKeys.put("layout/wjpwd_dialog_0", R.layout.wjpwd_dialog);
        }
    }
}
