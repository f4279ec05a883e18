/*
 * Holds a detail screen's header and content layouts, avatar, included loading-state binding,
 * RecyclerView and toolbar, with a bindable AssetsDetailViewModel and ActionCallback set through
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.viewmodel.AssetsDetailViewModel;
import presenters.ActionCallback;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Named itemModel, so its setter is setItemModel rather than setModel.
   */
  @Bindable
  public AssetsDetailViewModel itemModel;

  @Bindable
  public ActionCallback listener;

  /**
   * Two ImageViews arrive in the order action, then avatar, and only the second is kept. The
   * trailing View toolbar1 is a separate argument from the Toolbar before it, and only the
   * Toolbar-typed one is stored.
   */
  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ImageView action,
      ImageView avatar, View background1, View background2, LoadingStateBinding toolbarInclude,
      RecyclerView recyclerView, TextView title, Toolbar toolbar, View toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; the subclass defines how the views respond.
   */
  public abstract void setItemModel(@Nullable AssetsDetailViewModel itemModel);

  public abstract void setListener(@Nullable ActionCallback listener);
}
