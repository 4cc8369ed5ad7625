// Stands in for the address-selector library's AreaRelate bean: one district (area) entry in the selector's lists.
package com.smarttop.library.bean;

public class AreaRelate {
    public int id;
    public String code;
    public String name;
}
