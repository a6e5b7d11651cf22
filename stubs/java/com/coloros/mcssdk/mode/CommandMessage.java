// Stand-in for the OPPO push SDK (com.coloros.mcssdk, not served): no push service here; a command message.
package com.coloros.mcssdk.mode;

public class CommandMessage {}
