package com.calnovo.services.model

/** The introductory offer a subscription is sold with. */
enum class PromotionType { FreeTrialOffer, RecurrentPaymentIntroductoryOffer, SinglePaymentIntroductoryOffer }
