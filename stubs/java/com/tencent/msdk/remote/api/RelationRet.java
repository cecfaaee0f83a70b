/* Stand-in for the Tencent MSDK relation result (outside code): no fields are read. */
package com.tencent.msdk.remote.api;

public class RelationRet {
}
