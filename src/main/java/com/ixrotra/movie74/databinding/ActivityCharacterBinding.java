/*
 * Declares the typed view fields and two bindable variables for the activity_character layout,
 * which is built with the data binding library. Concrete instances come from
 * ActivityCharacterBindingImpl, through ViewDataBinding.inflateInternal or bind. The variable
 * setters are abstract, so the subclass decides which views each variable reaches and when they
 * are updated.
 */
package com.ixrotra.movie74.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.zbktp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.movie74.entitys.GuessEntity;
import com.ixrotra.movie74.widget.view.StrokeTextView;

/**
 * Abstract base that callers use as the binding type. It holds the views and the variable fields,
 * and leaves rebinding to the generated subclass.
 */
public abstract class ActivityCharacterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgTts;

  /**
   * Binding of the included title bar layout rather than a plain view, so it has its own views and
   * variables.
   */
  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final StrokeTextView tv01;

  @NonNull
  public final StrokeTextView tv02;

  @NonNull
  public final StrokeTextView tv03;

  @NonNull
  public final StrokeTextView tv04;

  @NonNull
  public final TextView tvShangyiye;

  @NonNull
  public final TextView tvXiayiye;

  /**
   * Backing field for the bindable variable. It is read by the getter and written only by the
   * subclass setter.
   */
  @Bindable
  protected GuessEntity mMingXingBean;

  /**
   * Click handler that the subclass spreads over several of the views when bindings run.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Passes _localFieldCount to ViewDataBinding, which uses it to size its table of observed
   * fields. The subclass passes 1, which covers the included binding.
   */
  protected ActivityCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline guideline, ImageView imgTts, LayoutTitleBarBinding include2,
      RoundedImageView ivCover, LinearLayout llContent, StatusBarView statusBarView,
      TextView textView, StrokeTextView tv01, StrokeTextView tv02, StrokeTextView tv03,
      StrokeTextView tv04, TextView tvShangyiye, TextView tvXiayiye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guideline = guideline;
    this.imgTts = imgTts;
    this.include2 = include2;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvShangyiye = tvShangyiye;
    this.tvXiayiye = tvXiayiye;
  }

  /**
   * Abstract, so the subclass decides whether setting this value marks the binding dirty.
   */
  public abstract void setMingXingBean(@Nullable GuessEntity mingXingBean);

  @Nullable
  public GuessEntity getMingXingBean() {
    return mMingXingBean;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the app-wide default binding component, then goes on to the deprecated overload that does
   * the inflating.
   */
  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which must be the root of an activity_character tree.
   */
  public static ActivityCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the generated binding for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityCharacterBinding>inflateInternal(inflater, R.layout.activity_character, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterBinding>inflateInternal(inflater, R.layout.activity_character, null, false, component);
  }

  @Deprecated
  public static ActivityCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view, then casts the result down to this
    // type.
    return (ActivityCharacterBinding)bind(component, view, R.layout.activity_character);
  }
}
