package app.savings

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug

/**
 * The yearly cost of a drug of a saving option: its price times the fills a year; no drug costs 0.
 */
fun getCost(drug: PrescriptionDrug?): Double = if (drug == null) 0.0 else drug.price * drug.drugsPerYear
