/*
 * Bundles province, city and area lists; only the area list is nullable.
 */
package com.dratavia.dolphin.vo

class ProvinceJsonBean
constructor(val provinces: List<ProvinceBean>, val cities: List<CityBean>, val areas: List<AreaBean>?) {

    override fun toString(): String {
        // With 3 provinces, 5 cities and no areas this yields province:3,city:5,area:null.
        return StringBuilder("province:")
                .append(provinces.size)
                .append(",city:")
                .append(cities.size)
                .append(",area:")
                .append(areas?.size)
                .toString()
    }
}
