/*
 * Binds one news row: a cover image, title, formatted date and HTML content from a News, plus a
 * row click routed to a NewsListener. The news variable sets bit 0x1, the listener sets bit 0x2,
 * and invalidateAll sets 0x4. executeBindings redraws the content views when 0x1 or 0x4 is set and
 * attaches the click listener only on 0x4, so it is attached after construction or a full refresh.
 * The listener value feeds no view; onItemClick reads it when a click happens.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.adapter4.NewsListAdapter.NewsListener;
import app.util.DateUtil;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.News;

public class NewsItemBinding2 extends NewsItemBinding implements PositionClickListener.ItemClickListener {
    /**
     * Pending-change bits, guarded by synchronized (this) and cleared at the start of
     * executeBindings.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener clickListener;

    public NewsItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root, cover image, title, date and content views. No id map is passed,
        // so only tagged views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NewsItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.setRootTag(root);
        // Hands this binding, as the ItemClickListener, to the click listener that executeBindings
        // attaches to the root.
        this.clickListener = new app.listener.PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both the content mask 0x5 and the click test.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.news = (News) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(15);
            super.requestRebind();
        } else if (16 == variableId) {
            // Setting the listener requests a rebind, but 0x2 is in no mask of executeBindings, so
            // no view changes; the new value is used on the next click.
            this.viewModel = (NewsListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final News news = this.news;
        long newsPublishTime = 0L;
        String dateText = null;
        Spanned newsContentHtml0 = null;
        String newsContent = null;
        String newsThumbnail = null;
        String newsTitle = null;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // With null news the publish time stays 0 and the strings stay null; formatDate still
            // receives the 0.
            if (news != null) {
                newsPublishTime = news.getPublishTime();
                newsContent = news.getContent();
                newsThumbnail = news.getThumbnail();
                newsTitle = news.getTitle();
            }
            dateText = DateUtil.formatDate(newsPublishTime);
            newsContentHtml0 = Html.fromHtml(newsContent);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            BindingAdapters.loadCropUrl(this.coverImage, newsThumbnail, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.contentView, newsContentHtml0);
            TextViewBindingAdapter.setText(this.titleText, newsTitle);
            TextViewBindingAdapter.setText(this.dateText, dateText);
        }
        // Only the full-refresh bit attaches the click listener; later news or listener changes
        // leave it in place.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // Both values are read when the click happens, not when bound; news may be null and is
        // passed on unchanged.
        final News news = this.news;
        final NewsListener viewModel = this.viewModel;
        boolean viewModelNonNull = false;
        if ((viewModel != null)) {
            viewModelNonNull = true;
        }
        if (viewModelNonNull) {
            viewModel.onItemClick(news);
        }
    }
}
