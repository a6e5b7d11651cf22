/*
 * Field-less CommonRequest sent by CircleBgPresent to ask for classifications.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.CommonRequest;

public class CircleBgReq extends CommonRequest {
}
