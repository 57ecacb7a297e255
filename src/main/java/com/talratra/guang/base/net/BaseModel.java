package com.talratra.guang.base.net;

/**
 * Base of the models a server answer is parsed into.
 */
public class BaseModel {
}
