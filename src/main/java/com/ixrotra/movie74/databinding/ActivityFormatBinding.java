/*
 * Holds typed references to the views of the activity_format layout, among them a text input, a
 * VideoView with a VideoProgress widget and the included title bar, plus one bindable click
 * listener. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding with R.layout.activity_format. A subclass fills the fields through the protected
 * constructor and implements setOnClickListener. The getter returns the listener last stored.
 */
package com.ixrotra.movie74.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.zbktp.R;
import com.ixrotra.movie74.widget.VideoProgress;

/**
 * Every field is final and assigned once in the constructor, so the view references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final ConstraintLayout con06;

  @NonNull
  public final ConstraintLayout con100;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding for the included title bar, reached as an object with its own views instead
   * of as a single view.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvAvi;

  @NonNull
  public final TextView tvMkv;

  @NonNull
  public final TextView tvMov;

  @NonNull
  public final TextView tvMp4;

  @NonNull
  public final TextView tvQp;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Backing field for getOnClickListener; it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already looked up and cast; the constructor stores them and passes
   * _localFieldCount on so the base class knows how many observed fields to track.
   */
  protected ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03, ConstraintLayout con04,
      ConstraintLayout con05, ConstraintLayout con06, ConstraintLayout con100,
      ConstraintLayout constraintLayout2, EditText etName, FrameLayout frameLayout,
      LayoutTitleBarBinding include, TextView textView10, TextView textView17, TextView textView4,
      TextView textView5, TextView textView9, TextView tv01, TextView tv04, TextView tv05,
      TextView tv06, TextView tvAvi, TextView tvMkv, TextView tvMov, TextView tvMp4, TextView tvQp,
      VideoProgress videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.con06 = con06;
    this.con100 = con100;
    this.constraintLayout2 = constraintLayout2;
    this.etName = etName;
    this.frameLayout = frameLayout;
    this.include = include;
    this.textView10 = textView10;
    this.textView17 = textView17;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.tv01 = tv01;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvAvi = tvAvi;
    this.tvMkv = tvMkv;
    this.tvMov = tvMov;
    this.tvMp4 = tvMp4;
    this.tvQp = tvQp;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  /**
   * Abstract, so how a new listener reaches the views is left to the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_format.
   */
  public static ActivityFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component reach inflateInternal with the fixed layout id, which
   * returns this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_format, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_format, null, false, component);
  }

  /**
   * The cast holds only when the view came from the activity_format layout.
   */
  @Deprecated
  public static ActivityFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormatBinding)bind(component, view, R.layout.activity_format);
  }
}
