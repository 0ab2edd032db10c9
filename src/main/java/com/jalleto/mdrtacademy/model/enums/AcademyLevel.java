/*
 * Maps the integer levels 1 to 5 to constants. A static block fills a lookup map once, so valueFor
 * can find a constant by its number.
 */
package com.jalleto.mdrtacademy.model.enums;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum AcademyLevel implements Serializable {
    LEVEL_ONE(1),
    LEVEL_TWO(2),
    LEVEL_THREE(3),
    ELIGIBLE(4),
    MEMBER(5);

    private int level;
    private static final Map<Integer, AcademyLevel> map = new HashMap<>();

    AcademyLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    static {
        for (AcademyLevel level : AcademyLevel.values()) {
            map.put(level.level, level);
        }
    }

    /**
     * Returns null for any number outside 1 to 5, for example valueFor(0) or valueFor(6).
     */
    public static AcademyLevel valueFor(int i) {
        return map.get(i);
    }
}
