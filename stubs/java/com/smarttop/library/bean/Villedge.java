// Stands in for the address-selector library's Villedge bean: one village entry in the selector's lists.
package com.smarttop.library.bean;

public class Villedge {
    public int id;
    public String code;
    public String name;
}
