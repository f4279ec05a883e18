/*
 * An order result holding an order number and an optional alipaySdk string.
 */
package com.dratavia.dolphin.ui.charge.model

class ChargeOrderBean(var alipaySdk:String? = null,var orderNumber:String)
