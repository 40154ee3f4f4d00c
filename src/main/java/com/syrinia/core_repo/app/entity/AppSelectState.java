/*
 * Three-way selection state in which NONE is distinct from both SELECT and UNSELECT.
 */
package com.syrinia.core_repo.app.entity;

public enum AppSelectState {
   NONE,
   SELECT,
   UNSELECT;
}
