package unnamed

/** The pay order service under the names its pay steps use, and its Alipay launcher. */
typealias CreatePayUseCase = PayOrderService
typealias PaymentManager = PayOrderService

val PayOrderService.alipay: AliPayLauncher get() = AliPayLauncher
