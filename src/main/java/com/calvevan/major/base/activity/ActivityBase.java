package com.calvevan.major.base.activity;

/** A page a presenter talks back to. */
public interface ActivityBase {
}
