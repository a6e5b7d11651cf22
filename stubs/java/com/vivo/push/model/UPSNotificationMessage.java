// Stand-in for the vivo push SDK (not served): no push service here; a clicked notification.
package com.vivo.push.model;

public class UPSNotificationMessage {}
