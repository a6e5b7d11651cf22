// Stand-in for LiteOrm 1.x (not served): BY_MYSELF keys are set by the caller, AUTO_INCREMENT keys by SQLite.
package com.litesuits.orm.db.enums;

public enum AssignType {
    BY_MYSELF, AUTO_INCREMENT
}
