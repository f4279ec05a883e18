/*
 * Holds the tab title string resources as a list: patrol route first, then patrol point.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dratavia.dolphin.rg.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PatrolTabsViewModel extends ViewModel {
	public final ArrayList<Integer> tabTitles = CollectionsKt.arrayListOf(new Integer[] {R.string.patrol_route, R.string.patrol_point});
}
