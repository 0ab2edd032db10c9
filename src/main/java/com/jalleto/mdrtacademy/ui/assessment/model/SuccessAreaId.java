/*
 * Names the four success areas by their numeric ids.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

public enum SuccessAreaId {
    MARKET(1),
    ADVISE(2),
    MANAGE(3),
    DEVELOP(4);

    private int _value;

    SuccessAreaId(int Value) {
        this._value = Value;
    }

    public int getValue() {
        return _value;
    }

    /**
     * Scans the four constants in order, e.g. 2 gives ADVISE and 0 gives null.
     */
    public static SuccessAreaId fromInt(int i) {
        for (SuccessAreaId b : SuccessAreaId.values()) {
            if (b.getValue() == i) {
                return b;
            }
        }
        return null;
    }
}
