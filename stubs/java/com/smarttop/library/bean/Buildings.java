// Stands in for the address-selector library's Buildings bean: one building entry in the selector's lists.
package com.smarttop.library.bean;

public class Buildings {
    public int id;
    public String code;
    public String name;
}
