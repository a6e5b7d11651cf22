package com.dalvilia.nianyi.ui.my.search;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A searched term, stored by LiteOrm; newer terms have larger ids. */
@Getter
@Setter
@Table("search_history")
public class SearchHistoryBean implements Serializable {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id;
    private String name;
}
