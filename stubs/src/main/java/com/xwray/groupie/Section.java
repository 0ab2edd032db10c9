// Stand-in for Groupie's Section (library not served): an optional header followed by groups.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group {
    private Group header;
    private final List<Group> children = new ArrayList<>();

    public void setHeader(Group header) {
        this.header = header;
    }

    /**
     * Notifies no observer, whereas a Groupie Section reports added rows to its adapter.
     */
    public void addAll(Collection<? extends Group> groups) {
        children.addAll(groups);
    }

    private List<Group> parts() {
        List<Group> parts = new ArrayList<>();
        if (header != null) parts.add(header);
        parts.addAll(children);
        return parts;
    }

    @Override
    public int getItemCount() {
        return GroupAdapter.count(parts());
    }

    @Override
    public Item getItem(int position) {
        return GroupAdapter.find(parts(), position);
    }
}
