/*
 * Request with no fields of its own; it carries only what CommonRequest provides.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.CommonRequest;

public class ShopHomeReq extends CommonRequest {
}
