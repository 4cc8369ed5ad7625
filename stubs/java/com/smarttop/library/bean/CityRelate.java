// Stands in for the address-selector library's CityRelate bean: one city entry in the selector's lists.
package com.smarttop.library.bean;

public class CityRelate {
    public int id;
    public String code;
    public String name;
}
