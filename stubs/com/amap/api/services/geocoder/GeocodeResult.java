// Stand-in for AMap search (com.amap.api.services), whose answers come from its servers: a geocoding result (the app asks for none).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
