/*
 * Abstract binding for a maintenance follow-up screen. It holds a toolbar, one Button and three
 * panels typed as other binding classes of this package. A MaintenanceFollowUpViewModel is set
 * through setButtonGroup. The constructor forwards the base arguments to ViewDataBinding and
 * stores all five passed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.maintenance.MaintenanceFollowUpViewModel;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    /**
     * This and the next two panels are held as ItemTextBinding, InputFormBinding2 and
     * SearchResultBinding, so each panel's members are reached through these objects.
     */
    @NonNull
    public final ItemTextBinding secondaryPanel;

    @NonNull
    public final InputFormBinding2 thirdPanel;

    @NonNull
    public final SearchResultBinding fourthPanel;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public MaintenanceFollowUpViewModel mButtonGroup;

    /**
     * The three panel arguments have distinct types, so a swapped call fails to compile.
     */
    public ToolbarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, ItemTextBinding secondaryPanel, InputFormBinding2 thirdPanel,
        SearchResultBinding fourthPanel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondaryPanel = secondaryPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.toolbar = toolbar;
    }

    /**
     * This is abstract and fills mButtonGroup in a subclass; null is permitted.
     */
    public abstract void setButtonGroup(@Nullable MaintenanceFollowUpViewModel buttonGroup);
}
