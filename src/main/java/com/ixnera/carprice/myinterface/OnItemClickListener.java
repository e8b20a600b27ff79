/*
 * Callback for a tapped grouped-list item with its group and child positions.
 */
package com.ixnera.carprice.myinterface;

public interface OnItemClickListener {
    void onItemClick(Object item, int groupPosition, int childPosition);
}
