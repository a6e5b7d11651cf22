package com.dalvilia.nianyi.ui.circle.circledb;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * One cached feed row: the CircleBean as JSON text, kept in circle.db by CircleDBHepler.
 */
@Table("circle_data")
public class CircleData {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id;
    private String circleDat;

    public long getId() {
        return id;
    }

    public String getCircleDat() {
        return circleDat;
    }

    public void setCircleDat(String circleDat) {
        this.circleDat = circleDat;
    }
}
