// Stand-in for XPopup's select listener of a list popup, under the name the caller uses.
package com.lxj.xpopup.Iu4e28L;

public interface Iu4e28iL {
    void IL1Iii(int position, String text);
}
