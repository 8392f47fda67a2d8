/*
 * Decides how many grid columns each adapter row spans, choosing one of three layouts by kind.
 * Kinds 0 and 1 read view types from a SongListFragment's adapter, and any other kind reads them
 * from a ReligionFragment's adapter. View type 0 takes one span and the wider types take 4 in kind
 * 0 and 3 otherwise, matching the 4 and 3 that SongListFragment.updateGridLayout passes to its
 * layout managers. Unknown view types return -1.
 */
package app.billing;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

public final class GridSpanLookup extends SpanSizeLookup {
    public final int kind;
    public final Fragment fragment;

    public GridSpanLookup(int kind, Fragment fragment) {
        super(0, false);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // The fragment is cast according to kind, so each kind must be paired with the matching
        // fragment type or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                int landscapeType = ((SongListFragment) this.fragment).adapter.getItemViewType(position);
                if (landscapeType != 0) {
                    if (landscapeType != 1) {
                        return -1;
                    }
                    return 4;
                }
                return 1;
            case 1:
                int portraitType = ((SongListFragment) this.fragment).adapter.getItemViewType(position);
                if (portraitType != 0) {
                    if (portraitType != 1) {
                        return -1;
                    }
                    return 3;
                }
                return 1;
            default:
                int religionType = ((ReligionFragment) this.fragment).adapter.getItemViewType(position);
                if (religionType != 0) {
                    // In the religion layout, view types 1 and 2 both span 3 columns, so a type-2
                    // row returns 3.
                    if (religionType == 1 || religionType == 2) {
                        return 3;
                    }
                    return -1;
                }
                return 1;
        }
    }
}
