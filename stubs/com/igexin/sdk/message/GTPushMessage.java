// Stand-in for the Getui push SDK's message base class (com.igexin.sdk.message.GTPushMessage).
package com.igexin.sdk.message;

public class GTPushMessage {
    protected String pkgName;

    public String getPkgName() { return pkgName; }
}
