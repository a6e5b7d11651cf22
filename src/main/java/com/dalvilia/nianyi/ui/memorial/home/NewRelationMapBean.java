/*
 * Serializable person record of name, date, place and avatar strings plus a boolean select flag.
 * Lombok generates the getters and setters, including isSelect for the flag.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class NewRelationMapBean implements Serializable {
    private String nxId, name, sex, appellation, avatarUri, synopsis, birthday, deathday, deathTime, dynastyName, deathDynastyName,
            chineseBirthTime, chineseDeathTime, deathCause, birthplaceName, graveaplaceName, areaName, gmtEvent;
    private boolean select;
}
