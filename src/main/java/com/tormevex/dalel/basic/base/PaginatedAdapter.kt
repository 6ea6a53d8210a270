/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.tormevex.dalel.basic.base

class PaginatedAdapter
