// Stand-in for the AMap search SDK (com.amap.api.services): a route answer the app receives but never asks for.
package com.amap.api.services.route;

public class BusRouteResult {
}
