/*
 * Abstract binding for a search screen with an input field, a result list and an empty text, bound
 * to an AlarmViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alarm.AlarmViewModel;

public abstract class SearchBinding9 extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public AlarmViewModel mSearchParams;

  /**
   * The input parameter is stored as searchInput. sureText and title are accepted but not stored.
   */
  public SearchBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, RecyclerView resultList, TextView sureText, TextView title,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = input;
    this.resultList = resultList;
    this.emptyText = emptyText;
  }

  /**
   * Declared here so callers can set the search view model through this abstract type without
   * knowing the subclass.
   */
  public abstract void setSearchParams(@Nullable AlarmViewModel searchParams);
}
