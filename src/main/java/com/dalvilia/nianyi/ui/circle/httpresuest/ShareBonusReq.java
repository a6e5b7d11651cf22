/*
 * Empty body for shareBonus; whatever it serializes comes from CommonRequest.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.CommonRequest;

public class ShareBonusReq extends CommonRequest{
}
