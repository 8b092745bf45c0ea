package com.selrelia.models;

/**
 * Micro-ATM history rows, shown by MatmHistoryAdapter: the same rows as MahaMatmListModelClass.
 */
public class MatmListModelClass extends MahaMatmListModelClass {
}
