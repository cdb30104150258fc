package unnamed

/** Shows [message]'s text as a toast (DescriptorBuilder's kind 6 hands the toast front a UiMessage). */
fun ToastPresenter.show(message: UiMessage) = show(message.text)
