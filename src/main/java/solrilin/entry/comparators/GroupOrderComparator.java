package solrilin.entry.comparators;

import java.util.Comparator;

import solrilin.entry.models.MGroup;

/**
 * Orders groups by position index, lowest first.
 */
public class GroupOrderComparator implements Comparator<MGroup> {

    @Override
    public int compare(MGroup lhs, MGroup rhs) {
        return Integer.compare(lhs.getPositionIndex(), rhs.getPositionIndex());
    }
}
