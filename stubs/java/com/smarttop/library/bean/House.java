// Stands in for the address-selector library's House bean: one house entry in the selector's lists.
package com.smarttop.library.bean;

public class House {
    public int id;
    public String code;
    public String name;
}
