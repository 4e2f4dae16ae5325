/*
 * Holds typed references to every view of the activity_dian_yin layout and declares its two
 * bindable variables, a GuessEntity and a View.OnClickListener. The static inflate and bind
 * methods create an instance from R.layout.activity_dian_yin through ViewDataBinding, which
 * returns the concrete subclass. That subclass fills the fields through the protected constructor
 * and implements the abstract setters. The getters return whatever the setters last stored.
 */
package com.ixrotra.movie74.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.zbktp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.movie74.entitys.GuessEntity;

/**
 * The class is abstract, so callers get an instance only through inflate or bind; every final view
 * field is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityDianYinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView imgTs;

  @NonNull
  public final ImageView imgTts;

  @NonNull
  public final RoundedImageView imgUrl;

  @NonNull
  public final TextView imgXyg;

  /**
   * A nested binding for the included title bar layout rather than a plain view, so the title
   * bar's own views and click listener are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvD10;

  @NonNull
  public final TextView tvD11;

  @NonNull
  public final TextView tvD12;

  @NonNull
  public final TextView tvD13;

  @NonNull
  public final TextView tvD14;

  @NonNull
  public final TextView tvD15;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvD3;

  @NonNull
  public final TextView tvD4;

  @NonNull
  public final TextView tvD5;

  @NonNull
  public final TextView tvD6;

  @NonNull
  public final TextView tvD7;

  @NonNull
  public final TextView tvD8;

  @NonNull
  public final TextView tvD9;

  /**
   * Backing field for getMingXingBean, written by the subclass setter; it stays null until a value
   * is set.
   */
  @Bindable
  protected GuessEntity mMingXingBean;

  /**
   * Shared click listener returned by getOnClickListener; it is null until setOnClickListener
   * runs, and it stays null if null is passed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already looked up, so the constructor only stores them.
   */
  protected ActivityDianYinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, TextView imgTs, ImageView imgTts,
      RoundedImageView imgUrl, TextView imgXyg, LayoutTitleBarBinding include,
      ConstraintLayout layout, ConstraintLayout layout2, StatusBarView statusBarView, TextView tv1,
      TextView tv10, TextView tv11, TextView tv12, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvD1,
      TextView tvD10, TextView tvD11, TextView tvD12, TextView tvD13, TextView tvD14,
      TextView tvD15, TextView tvD2, TextView tvD3, TextView tvD4, TextView tvD5, TextView tvD6,
      TextView tvD7, TextView tvD8, TextView tvD9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgTs = imgTs;
    this.imgTts = imgTts;
    this.imgUrl = imgUrl;
    this.imgXyg = imgXyg;
    this.include = include;
    this.layout = layout;
    this.layout2 = layout2;
    this.statusBarView = statusBarView;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvD1 = tvD1;
    this.tvD10 = tvD10;
    this.tvD11 = tvD11;
    this.tvD12 = tvD12;
    this.tvD13 = tvD13;
    this.tvD14 = tvD14;
    this.tvD15 = tvD15;
    this.tvD2 = tvD2;
    this.tvD3 = tvD3;
    this.tvD4 = tvD4;
    this.tvD5 = tvD5;
    this.tvD6 = tvD6;
    this.tvD7 = tvD7;
    this.tvD8 = tvD8;
    this.tvD9 = tvD9;
  }

  /**
   * Implemented by the subclass, which decides whether a new value schedules a rebind.
   */
  public abstract void setMingXingBean(@Nullable GuessEntity MingXingBean);

  @Nullable
  public GuessEntity getMingXingBean() {
    return mMingXingBean;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDianYinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDianYinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree that already exists, which must have been inflated from
   * activity_dian_yin.
   */
  public static ActivityDianYinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads reach inflateInternal with the fixed layout id, which decides which
   * layout is inflated and returns this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityDianYinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dian_yin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDianYinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dian_yin, null, false, component);
  }

  @Deprecated
  public static ActivityDianYinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from this layout.
    return (ActivityDianYinBinding)bind(component, view, R.layout.activity_dian_yin);
  }
}
