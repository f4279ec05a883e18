/*
 * Carries a total and four numbered counts, all kept as nullable strings.
 */
package com.dratavia.dolphin.vo

class ReportStatisticsBean(val total:String?,val num0:String?, val num1:String?,
		                   val num2:String?,val num3:String?)
