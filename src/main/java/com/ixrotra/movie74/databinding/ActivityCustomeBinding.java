/*
 * Declares the typed view fields and two bindable variables for the activity_custome layout, built
 * with the data binding library. The inflate and bind overloads all end in ViewDataBinding helpers
 * that return the generated subclass. The variable setters are abstract and are implemented by
 * ActivityCustomeBindingImpl.
 */
package com.ixrotra.movie74.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.zbktp.R;
import com.ixrotra.movie74.entitys.GuessEntity;

/**
 * Abstract base that callers use as the binding type for this layout. The generated subclass
 * handles rebinding.
 */
public abstract class ActivityCustomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView gq;

  /**
   * Binding of the included title bar layout, with its own views and variables.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * Named progressBar but typed as a ConstraintLayout, so callers must use it as a view group.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvWc;

  /**
   * Backing field for the bindable bean. It is read by the getter and written by the subclass
   * setter.
   */
  @Bindable
  protected GuessEntity mMingXingBean;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, which
   * is the included binding.
   */
  protected ActivityCustomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout container, TextView gq, LayoutTitleBarBinding include,
      ConstraintLayout progressBar, RecyclerView ry, TextView tvWc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.gq = gq;
    this.include = include;
    this.progressBar = progressBar;
    this.ry = ry;
    this.tvWc = tvWc;
  }

  /**
   * Abstract, so the subclass decides whether setting the bean triggers a rebind.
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
   * Uses the default binding component and goes on to the deprecated inflating overload.
   */
  @NonNull
  public static ActivityCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_custome tree.
   */
  public static ActivityCustomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCustomeBinding>inflateInternal(inflater, R.layout.activity_custome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomeBinding>inflateInternal(inflater, R.layout.activity_custome, null, false, component);
  }

  @Deprecated
  public static ActivityCustomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it down.
    return (ActivityCustomeBinding)bind(component, view, R.layout.activity_custome);
  }
}
