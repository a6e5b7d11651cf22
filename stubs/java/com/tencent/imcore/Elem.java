// Stand-in for the Tencent IM SDK 3.x core (not served): the low-level view of a message element; a group
// system element reports its group and kind (4 kicked out, 5 group deleted, 7 invited), others type 0.
package com.tencent.imcore;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;

public class Elem {
    private final GroupReport report;

    public Elem(TIMElem e) {
        TIMGroupSystemElem s = e instanceof TIMGroupSystemElem ? (TIMGroupSystemElem) e : null;
        report = new GroupReport(s == null ? 0 : s.getSubtype().getValue(), s == null ? "" : s.getGroupId());
    }

    public GroupReport getGroup_report() { return report; }

    public static class GroupReport {
        private final int type;
        private final String group;

        GroupReport(int type, String group) {
            this.type = type;
            this.group = group;
        }

        public int getType() { return type; }

        public String getGroup() { return group; }
    }
}
