// Stands in for the address-selector library's Units bean: one unit entry in the selector's lists.
package com.smarttop.library.bean;

public class Units {
    public int id;
    public String code;
    public String name;
}
