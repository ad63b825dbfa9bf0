// Stand-in for the AMap SDK (com.amap.api.maps): a map error.
package com.amap.api.maps;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
