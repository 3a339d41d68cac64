/*
 * Defines what a page source must supply: the page count, creating and destroying a page's object
 * at a container position, and deciding whether a view belongs to an object. observable holds the
 * data-set observers registered against the adapter.
 */
package ui.pager;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
