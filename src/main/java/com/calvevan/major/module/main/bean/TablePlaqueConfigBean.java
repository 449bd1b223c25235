package com.calvevan.major.module.main.bean;

/** A server bean of MainDataApi (no field of it is read in the tree). */
public class TablePlaqueConfigBean {
}
