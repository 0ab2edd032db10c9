// Stand-in for Groupie's Group (library not served): a run of list rows.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);
}
