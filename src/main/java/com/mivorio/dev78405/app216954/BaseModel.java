/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.mivorio.dev78405.app216954;

public abstract class BaseModel {
}
