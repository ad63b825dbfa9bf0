// Stand-in for AndroidAutoSize (me.jessyan.autosize): how a screen asks for its own scaling base.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
