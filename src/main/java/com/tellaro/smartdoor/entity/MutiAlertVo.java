package com.tellaro.smartdoor.entity;

/**
 * One option of a choice sheet: its id (code), shown name and the action it belongs to.
 */
public class MutiAlertVo {
    private String id;
    private String name;
    private String actionName;

    public MutiAlertVo(String id, String name, String actionName) {
        this.id = id;
        this.name = name;
        this.actionName = actionName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getActionName() {
        return actionName;
    }
}
