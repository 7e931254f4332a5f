winscp /console /command "option batch abort" "open uobhost:uobhost@localhost" "cd /home/host" "put C:\Temp\InbCommand.txt" "quit"
Exit
